package gatewayprotocol.v1;

import java.util.Map;

/** Stand-in for Unity's diagnostic event protobuf. */
public final class DiagnosticEventRequestOuterClass {
    /** A diagnostic event: holds its string tags and placement id. */
    public static class DiagnosticEvent {
        public Map<String, String> stringTagsMap;
        public String placementId;

        public Map<String, String> getStringTagsMap() {
            return stringTagsMap;
        }

        public String getPlacementId() {
            return placementId;
        }
    }
}

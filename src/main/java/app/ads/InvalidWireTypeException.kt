package app.ads

import ads_mobile_sdk.bj1

/** Thrown when a protobuf tag carries a wire type that is not 0 to 5. */
class InvalidWireTypeException : bj1("Protocol message tag had invalid wire type.")

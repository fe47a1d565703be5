package ads.bridge;

import java.util.ArrayList;

/** Receives the app's window views. */
public interface ViewSource {
    void onViews(ArrayList views);
}

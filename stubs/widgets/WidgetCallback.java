package widgets;

/** Stand-in for a dialog widget's answer callback: confirm or cancel with the entered value. */
public interface WidgetCallback {
    void confirmOrCancel(String value, boolean confirmed);
}

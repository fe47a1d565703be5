package modes;

/** Stand-in for AppCompat's ActionMode: its title. */
public class EditMode {
    public CharSequence title;
}

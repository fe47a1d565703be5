package m5;

/** Stand-in for a library base class that its subclass only extends (no members used). */
public class b_2 {
}

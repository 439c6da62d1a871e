// Stands in for the library base class of Instance (the files show no members of it).
package unnamed;

public class KeyEventReader {
}

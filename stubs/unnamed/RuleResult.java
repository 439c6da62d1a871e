// Stands in for the result element type of the library's FilterRule; the files show no members of it.
package unnamed;

public interface RuleResult {
}

// Stands in for the input type of the library's FilterRule; the files show no members of it.
package unnamed;

public interface RuleInput {
}

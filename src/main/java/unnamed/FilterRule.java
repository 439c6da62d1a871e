/*
 * Abstract rule: accepts tests a RuleInput; resolve maps it to RuleResults.
 */
package unnamed;

public abstract class FilterRule {
    public abstract boolean accepts(RuleInput ruleInput);

    public abstract RuleResult[] resolve(RuleInput ruleInput);
}

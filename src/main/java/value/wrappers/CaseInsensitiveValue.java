/*
 * StringValue that always compares in lower case, by passing false as its caseSensitive flag.
 */
package value.wrappers;

public class CaseInsensitiveValue extends StringValue {

    public CaseInsensitiveValue(Object parameters) {
        super(parameters, false);
    }
}

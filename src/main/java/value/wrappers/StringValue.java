package value.wrappers;

/**
 * Orders values by their string form, with optional case folding. Comparison is lexicographic, so
 * "10" sorts before "9".
 */
public class StringValue implements Comparable, SortableValue {

    private Object value;
    private boolean caseSensitive;

    public StringValue(Object value, boolean caseSensitive) {
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    @Override
    public int compareTo( Object o) {
        return this.compareValues((StringValue) o);
    }

    @Override
    public  String parseValue() {
        // A null value gives null, and compareValues orders that null before any string.
        if(this.value == null){
            return null;
        }
        String value = this.value.toString();
        if(!this.caseSensitive){
            // toLowerCase() with no argument uses the default locale, so the order can differ
            // between devices.
            value = value.toLowerCase();
        }
        return value;
    }

    public int compareValues(StringValue other) {
        // The other side is also normalised through getValue, so both sides are folded the same
        // way. A null from either side sorts before any string; two nulls compare equal.
        String mine = this.parseValue();
        String theirs = other.getValue();
        if (mine == null) {
            return theirs == null ? 0 : -1;
        }
        if (theirs == null) {
            return 1;
        }
        return mine.compareTo(theirs);
    }

    @Override
    public String getValue() {
        return parseValue();
    }
}

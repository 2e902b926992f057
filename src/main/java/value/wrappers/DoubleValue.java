package value.wrappers;

/**
 * Orders raw values by their numeric form, parsing from toString on every access.
 */
public class DoubleValue implements Comparable, SortableValue {

    Object value;

    public DoubleValue(Object value) {
        this.value = value;
    }

    @Override
    public  int compareTo( Object o) {
        // Throws ClassCastException when compared with anything other than a DoubleValue.
        return compareValues((DoubleValue) o);
    }

    @Override
    public Double parseValue() {
       // Both a null value and unparsable text return null. compareValues orders that null
       // before any number.
       if(this.value == null){
           return null;
       }
       try {
           return Double.parseDouble(value.toString());
       } catch (NumberFormatException e) {
           return null;
       }
    }

    public int compareValues(DoubleValue other) {
        // A null from either side's parse sorts before any number; two nulls compare equal.
        Double mine = this.parseValue();
        Double theirs = other.getValue();
        if (mine == null) {
            return theirs == null ? 0 : -1;
        }
        if (theirs == null) {
            return 1;
        }
        return mine.compareTo(theirs);
    }

    @Override
    public Double getValue() {
        return parseValue();
    }
}

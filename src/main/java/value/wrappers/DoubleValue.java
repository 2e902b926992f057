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
       // Both a null value and unparsable text return null. compareValues does not guard against
       // that null.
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
        // A null from either side's parse ends in a NullPointerException, so callers must make
        // sure both values parse.
        return this.parseValue().compareTo(other.getValue());
    }

    @Override
    public Double getValue() {
        return parseValue();
    }
}

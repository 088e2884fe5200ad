/*
 * Mutable holder for one string, read with getValue and replaced with setValue.
 */
package app.map.util;

public class TextValue {
    private String value;
    public TextValue(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

// Stand-in for the host platform's type kd.bos.entity.formula.OutValue: an out parameter.
package kd.bos.entity.formula;

public class OutValue<T> {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}

package callbacks;

/** A callback type MultiTypeHolder carries from an R8 class merge; nothing is called through it. */
public interface EventResultCallback {
}

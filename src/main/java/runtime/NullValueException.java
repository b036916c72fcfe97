package runtime;

public class NullValueException extends RuntimeException {
}

package unnamed;

/** A state's chosen value, as StateAction2 case 13 reads it back. */
public interface ChoiceValue {
}

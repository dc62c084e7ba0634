/*
 * Three modes for how user input is treated: default, accepted or prevented.
 */
package unnamed;

public enum InteractionMode {
    Default,
    UserInput,
    PreventUserInput
}

package state;

/** What the Link button is showing; only passed through to its content. */
public class UiState {
}

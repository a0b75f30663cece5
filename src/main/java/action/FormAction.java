package action;

/** An action of the challenge form, posted to the form's view model. */
public interface FormAction {
}

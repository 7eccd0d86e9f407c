package org.vaadin.teemu.wizards;

import com.vaadin.server.UserError;
import com.vaadin.ui.TextField;

/**
 * A wizard of ExampleSteps that refuses an empty field, for the tests and the example UI.
 */
public class ExampleWizard extends GWizard {

	private TextField field() {
		return ((ExampleStep) currentStep).field;
	}

	public boolean isValid() {
		field().setComponentError(null);
		return !field().isEmpty();
	}

	public void showError() {
		field().setComponentError(new UserError("Please fill in this field"));
	}
}

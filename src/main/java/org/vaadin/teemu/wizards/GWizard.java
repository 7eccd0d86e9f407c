/*
 * Adds a Save button and a validity gate to the base wizard. next and finish go ahead only when
 * the subclass's isValid returns true; otherwise showError runs. Save first asks the current
 * step's onSave. If that returns true, it fires a GWizardEvent, which reaches listeners registered
 * through addListener(GWizardListener) by way of wizardSave.
 */
package org.vaadin.teemu.wizards;

import com.vaadin.ui.Button;
import com.vaadin.ui.Button.ClickEvent;
import com.vaadin.ui.HorizontalLayout;

import java.lang.reflect.Method;

import org.vaadin.teemu.wizards.event.GWizardEvent;
import org.vaadin.teemu.wizards.event.GWizardListener;
import org.vaadin.teemu.wizards.event.WizardInitEvent;
import org.vaadin.teemu.wizards.event.WizardProgressListener;

public abstract class GWizard extends Wizard {

	private static final long serialVersionUID = 1256630567052097225L;

	/**
	 * Looked up once at class load so that event registration can name the wizardSave callback. If
	 * the method is missing, class initialization fails with a RuntimeException.
	 */
	private static final Method WIZARD_SAVE_METHOD;
	static {
		try {
			WIZARD_SAVE_METHOD = GWizardListener.class.getDeclaredMethod(
					"wizardSave", new Class[] { GWizardEvent.class });
		} catch (java.lang.NoSuchMethodException e) {
			throw new java.lang.RuntimeException(
					"Internal error finding methods in Wizard", e);
		}
	}

	protected Button saveButton;

	@Override
	public void init() {
		super.init();
		fireEvent(new WizardInitEvent(this, currentStep));

	}

	@Override
	protected HorizontalLayout getFooter() {
		// Every call builds a new save button, so saveButton points to the one in the most
		// recently built footer.
		this.initSaveButton();
		HorizontalLayout footer = new HorizontalLayout();
		footer.setSpacing(true);
		footer.addComponent(cancelButton);
		footer.addComponent(backButton);
		footer.addComponent(nextButton);
		footer.addComponent(finishButton);
		footer.addComponent(saveButton);
		return footer;

	}

	private void initSaveButton() {
		saveButton = new Button("Save", new Button.ClickListener() {
			public void buttonClick(ClickEvent event) {
				save();
			}
		});
	}

	public void addListener(GWizardListener listener) {
		super.addListener(listener);
		// Besides the base registration, this maps GWizardEvent to wizardSave so that save clicks
		// reach this listener.
		addListener(GWizardEvent.class, listener, WIZARD_SAVE_METHOD);
	}

	@Override
	public void removeListener(WizardProgressListener listener) {
		super.removeListener(listener);
		removeListener(GWizardEvent.class, listener, WIZARD_SAVE_METHOD);
	}

	public abstract boolean isValid();

	public abstract void showError();

	private void handleError() {
		System.out.println("handle error display");
		showError();

	}

	private void save() {
		// If the step's onSave returns false, the save stops quietly and no event is fired.
		if (!currentStep.onSave())
			return;

		System.out.println("save button click event accorued");

		fireEvent(new GWizardEvent(this, currentStep));

	}

	@Override
	public void finish() {
		if (!this.isValid()) {
			this.handleError();
			return;
		}
		super.finish();
	}

	@Override
	public void next() {
		if (!this.isValid()) {
			this.handleError();
			return;
		}
		// On the last step, finish checks isValid again before it calls the base finish.
		if (isLastStep(currentStep)) {

			finish();

		} else {

			int currentIndex = steps.indexOf(currentStep);

			activateStep(steps.get(currentIndex + 1));

		}
	}

}

/*
 * Carries the step that was current when Save was clicked. GWizard fires it only after that step's
 * onSave returns true.
 */
package org.vaadin.teemu.wizards.event;

import org.vaadin.teemu.wizards.Wizard;
import org.vaadin.teemu.wizards.WizardStep;

public class GWizardEvent extends AbstractWizardEvent {

	private final WizardStep activatedStep;

	public GWizardEvent(Wizard source, WizardStep activatedStep) {
		super(source);
		this.activatedStep = activatedStep;

	}

	public WizardStep getActivatedStep() {
		return activatedStep;
	}

}

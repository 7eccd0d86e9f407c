/*
 * Pairs the firing wizard, passed up as source, with the step it has just made current, which
 * listeners read back through getActivatedStep.
 */
package org.vaadin.teemu.wizards.event;

import org.vaadin.teemu.wizards.Wizard;
import org.vaadin.teemu.wizards.WizardStep;

/**
 * A step has become the wizard's current step
 */
public class WizardStepActivationEvent extends AbstractWizardEvent {

	private final WizardStep activatedStep;

	public WizardStepActivationEvent(Wizard source, WizardStep activatedStep) {
		super(source);
		this.activatedStep = activatedStep;
	}

	public WizardStep getActivatedStep() {
		return activatedStep;
	}

}

/*
 * Fired by GWizard.init right after the base initialization. It carries whatever step was current
 * at that point, which getActivatedStep returns.
 */
package org.vaadin.teemu.wizards.event;

import org.vaadin.teemu.wizards.Wizard;
import org.vaadin.teemu.wizards.WizardStep;

public class WizardInitEvent extends AbstractWizardEvent {

	private final WizardStep activatedStep;

	public WizardInitEvent(Wizard source, WizardStep activatedStep) {
		super(source);
		this.activatedStep = activatedStep;
		
	}

	public WizardStep getActivatedStep() {
		return activatedStep;
	}

}

/*
 * A progress listener that also receives save events through wizardSave.
 */
package org.vaadin.teemu.wizards.event;

public interface GWizardListener extends WizardProgressListener {
	public void wizardSave(GWizardEvent event);
}

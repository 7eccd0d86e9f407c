/*
 * Completion event that carries only the source wizard, which getWizard returns cast to Wizard.
 */
package org.vaadin.teemu.wizards.event;

import org.vaadin.teemu.wizards.Wizard;

/**
 * Event for completing wizard correctly
 */
public class WizardCompletedEvent extends AbstractWizardEvent {
    
    public WizardCompletedEvent(Wizard source) {
        super(source);
    }

}

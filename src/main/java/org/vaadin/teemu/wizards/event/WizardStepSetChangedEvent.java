package org.vaadin.teemu.wizards.event;

import org.vaadin.teemu.wizards.Wizard;

/** 
 * A wizard step configuration has changed   
 */
public class WizardStepSetChangedEvent extends AbstractWizardEvent {

    /**
     * Carries only the source wizard, without describing what changed in the step set.
     */
    public WizardStepSetChangedEvent(Wizard source) {
        super(source);
    }

}

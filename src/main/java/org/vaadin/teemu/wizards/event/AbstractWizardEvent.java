package org.vaadin.teemu.wizards.event;

import com.vaadin.ui.Component;

import org.vaadin.teemu.wizards.Wizard;

/**
 * Abstract parent class for all Wizard events
 */
public class AbstractWizardEvent extends Component.Event {
    
    protected AbstractWizardEvent(Wizard source) {
        super(source);
    }

    /** @return wizard that caused this event */
    public Wizard getWizard() {
        // The cast holds because the only constructor accepts a Wizard as source.
        return (Wizard) getSource();
    }
}

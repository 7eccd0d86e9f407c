package org.vaadin.teemu.wizards.event;

/**
 * Listener for retrieving information about wizard progress
 */
public interface WizardProgressListener {
    /**
     * Called when wizard steps are changed
     */
    void activeStepChanged(WizardStepActivationEvent event);
    
    /**
     * Called when setup of wizard steps is changed
     */
    void stepSetChanged(WizardStepSetChangedEvent event);
    
    /**
     * Called when wizard is completed
     */
    void wizardCompleted(WizardCompletedEvent event);

    /**
     * Called when wizard is cancelled
     */
    void wizardCancelled(WizardCancelledEvent event);
    
    
    /**
     * The WizardInitEvent it takes is fired by GWizard.init() after super.init(), carrying
     * currentStep.
     */
    void initData(WizardInitEvent event);
}

package org.vaadin.teemu.wizards;

import com.vaadin.ui.Component;

/**
 * Same step shape as WizardStep, but without references, init data or a save hook.
 */
public interface GWizardStep {
	/** @return text to show as caption of this step */
    String getCaption();
    
    /**
     * 
     * @return the component showing the content of this step
     * 
     * */
    Component getContent();
  
    /**
     * Called when user or wizard attempts to advance from current step to next
     */
    boolean onAdvance();
    
    /**
     * Called when user or wizard attempts to go back step from current to previous
     */
    boolean onBack();
}

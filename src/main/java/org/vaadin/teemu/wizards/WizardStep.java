package org.vaadin.teemu.wizards;

import com.vaadin.ui.Component;

import java.util.Map;

/**
 * T is the type of the data handed to each step through init.
 */
public interface WizardStep <T>{
    /** @return text to show as caption of this step */
    String getCaption();
    
    /**
     * 
     * @return the component showing the content of this step
     * 
     * */
    Component getContent();

    /**
     * Shared objects are passed in a map keyed by String.
     */
    public void setupReferences(Map<String, Object> references);
    /**
     * Called when user or wizard attempts to advance from current step to next
     */
    boolean onAdvance();
    
    /**
     * Called when user or wizard attempts to go back step from current to previous
     */
    boolean onBack();

    /**
     * Called when the current step is about to be saved
     */
    boolean onSave();
    
    
    public void init(T data);
}

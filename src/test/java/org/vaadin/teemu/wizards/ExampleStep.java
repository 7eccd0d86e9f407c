/*
 * Answers onAdvance, onBack and onSave from package-visible flags, all true by default, which
 * tests set false to make the step refuse. setupReferences only keeps the map it is given, and
 * init writes its value into the text field that getContent shows.
 */
package org.vaadin.teemu.wizards;

import com.vaadin.ui.Component;
import com.vaadin.ui.FormLayout;
import com.vaadin.ui.TextField;

import java.util.Map;

/**
 * A step with one text field, for the tests and the example UI.
 */
public class ExampleStep implements WizardStep<String> {

	final TextField field = new TextField();
	final FormLayout content = new FormLayout(field);
	final String caption;
	Map<String, Object> references;
	boolean advance = true, back = true, save = true;

	public ExampleStep(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public Component getContent() {
		return content;
	}

	public void setupReferences(Map<String, Object> references) {
		this.references = references;
	}

	public boolean onAdvance() {
		return advance;
	}

	public boolean onBack() {
		return back;
	}

	public boolean onSave() {
		return save;
	}

	public void init(String data) {
		field.setValue(data);
	}
}

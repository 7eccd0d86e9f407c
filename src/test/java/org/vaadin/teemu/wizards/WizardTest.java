/*
 * Drives an ExampleWizard with two ExampleSteps, mostly by clicking its buttons, and records every
 * event the listener hears in heard, in arrival order. Tests set a step's flags to false to make
 * it refuse, then check the current step and the events that arrived.
 */
package org.vaadin.teemu.wizards;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.vaadin.teemu.wizards.event.AbstractWizardEvent;
import org.vaadin.teemu.wizards.event.GWizardEvent;
import org.vaadin.teemu.wizards.event.GWizardListener;
import org.vaadin.teemu.wizards.event.WizardCancelledEvent;
import org.vaadin.teemu.wizards.event.WizardCompletedEvent;
import org.vaadin.teemu.wizards.event.WizardInitEvent;
import org.vaadin.teemu.wizards.event.WizardStepActivationEvent;
import org.vaadin.teemu.wizards.event.WizardStepSetChangedEvent;

public class WizardTest {

	private final List<AbstractWizardEvent> heard = new ArrayList<AbstractWizardEvent>();
	private final GWizardListener listener = new GWizardListener() {
		public void activeStepChanged(WizardStepActivationEvent event) {
			heard.add(event);
		}

		public void stepSetChanged(WizardStepSetChangedEvent event) {
			heard.add(event);
		}

		public void wizardCompleted(WizardCompletedEvent event) {
			heard.add(event);
		}

		public void wizardCancelled(WizardCancelledEvent event) {
			heard.add(event);
		}

		public void initData(WizardInitEvent event) {
			heard.add(event);
		}

		public void wizardSave(GWizardEvent event) {
			heard.add(event);
		}
	};
	private final ExampleWizard wizard = new ExampleWizard();
	private final ExampleStep first = new ExampleStep("First");
	private final ExampleStep last = new ExampleStep("Last");

	@Before
	public void setUp() {
		// The listener is added before the steps, so heard[0] and heard[1] are the two step-set
		// events and heard[2] is the first step's activation.
		wizard.addListener(listener);
		wizard.addStep(first);
		wizard.addStep(last);
		wizard.init();
		// Non-empty values make both steps pass the wizard's empty-field check; the invalid-step
		// test empties them again.
		first.init("a");
		last.init("b");
	}

	private AbstractWizardEvent lastHeard() {
		// Throws if nothing has been heard.
		return heard.get(heard.size() - 1);
	}

	@Test
	public void addedStepsAreHeardAndShareOneReferencesMap() {
		assertTrue(heard.get(1) instanceof WizardStepSetChangedEvent);
		assertNotNull(first.references);
		assertSame(first.references, last.references);
	}

	@Test
	public void initActivatesTheFirstStep() {
		assertSame(first, ((WizardStepActivationEvent) heard.get(2)).getActivatedStep());
		// init is expected to fire its init event after the activation event, so it is the last
		// one heard.
		assertSame(first, ((WizardInitEvent) lastHeard()).getActivatedStep());
		assertSame(first, wizard.currentStep);
		// A non-null parent shows that init placed the step's content in the wizard's panel.
		assertNotNull(first.getContent().getParent());
	}

	@Test
	public void nextAndBackMoveWhenTheStepAgrees() {
		first.advance = false;
		wizard.nextButton.click();
		assertSame(first, wizard.currentStep);
		first.advance = true;
		wizard.nextButton.click();
		assertSame(last, wizard.currentStep);
		last.back = false;
		wizard.backButton.click();
		assertSame(last, wizard.currentStep);
		last.back = true;
		wizard.backButton.click();
		assertSame(first, ((WizardStepActivationEvent) lastHeard()).getActivatedStep());
	}

	@Test
	public void finishCompletesOnlyOnTheLastStepWhenItAgrees() {
		// Cleared so the count below covers only these clicks: finish on the first step adds
		// nothing, next adds one activation, and the refused finish adds nothing, giving 1.
		heard.clear();
		wizard.finishButton.click();
		wizard.nextButton.click();
		last.advance = false;
		wizard.finishButton.click();
		assertEquals(1, heard.size());
		last.advance = true;
		wizard.finishButton.click();
		assertTrue(lastHeard() instanceof WizardCompletedEvent);
	}

	@Test
	public void cancelIsHeard() {
		wizard.cancelButton.click();
		assertTrue(lastHeard() instanceof WizardCancelledEvent);
	}

	@Test
	public void removedListenerHearsNothing() {
		wizard.removeListener(listener);
		heard.clear();
		wizard.cancelButton.click();
		wizard.nextButton.click();
		assertTrue(heard.isEmpty());
	}

	@Test
	public void saveIsHeardWithTheCurrentStepOnlyWhenItAgrees() {
		first.save = false;
		wizard.saveButton.click();
		// The refused save adds nothing, so the last event is still the init event from setUp.
		assertTrue(lastHeard() instanceof WizardInitEvent);
		first.save = true;
		wizard.saveButton.click();
		assertSame(first, ((GWizardEvent) lastHeard()).getActivatedStep());
	}

	@Test
	public void nextOrFinishOnAnInvalidStepShowsTheErrorAndStays() {
		first.init("");
		last.init("");
		heard.clear();
		wizard.nextButton.click();
		// Called directly to reach the last step despite the empty first field; the test expects
		// this activation to be the only event counted.
		wizard.activateStep(last);
		wizard.finishButton.click();
		assertNotNull(last.field.getComponentError());
		assertEquals(1, heard.size());
	}

	@Test
	public void nextOnAValidLastStepCompletes() {
		wizard.nextButton.click();
		// On a valid last step, next is expected to complete the wizard rather than do nothing.
		wizard.nextButton.click();
		assertTrue(lastHeard() instanceof WizardCompletedEvent);
	}
}

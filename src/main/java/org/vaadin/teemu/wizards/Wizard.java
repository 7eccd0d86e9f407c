/*
 * Shows a list of steps one at a time in a panel above Cancel, Back, Next and Finish buttons, and
 * reports each change to WizardProgressListeners as events. addStep appends a step, hands it the
 * map shared by all steps and fires a step-set event; init, which needs at least one step, builds
 * the layout and activates the first step. All four buttons share one click listener that routes
 * to cancel, back, next or finish, and moves go through activateStep, which lets the current step
 * refuse depending on direction. addListener registers one listener for all five event types,
 * pairing each type with its method by index.
 */
package org.vaadin.teemu.wizards;

import com.vaadin.ui.Button;
import com.vaadin.ui.Button.ClickEvent;
import com.vaadin.ui.CustomComponent;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Panel;
import com.vaadin.ui.VerticalLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.vaadin.teemu.wizards.event.WizardCancelledEvent;
import org.vaadin.teemu.wizards.event.WizardCompletedEvent;
import org.vaadin.teemu.wizards.event.WizardInitEvent;
import org.vaadin.teemu.wizards.event.WizardProgressListener;
import org.vaadin.teemu.wizards.event.WizardStepActivationEvent;
import org.vaadin.teemu.wizards.event.WizardStepSetChangedEvent;

/**
 * Shows one step at a time above its buttons and tells WizardProgressListeners of each move.
 */
public class Wizard extends CustomComponent {

	private static final long serialVersionUID = 1L;

	/** Each event type and, at the same index, the listener method that hears it. */
	private static final Class<?>[] EVENT_TYPES = { WizardStepActivationEvent.class,
			WizardStepSetChangedEvent.class, WizardCompletedEvent.class,
			WizardCancelledEvent.class, WizardInitEvent.class };
	private static final String[] METHOD_NAMES = { "activeStepChanged", "stepSetChanged",
			"wizardCompleted", "wizardCancelled", "initData" };
	private static final Method[] METHODS = new Method[EVENT_TYPES.length];
	static {
		try {
			for (int i = 0; i < METHODS.length; i++) {
				// Runs at class load; a name or parameter type that no longer matches
				// WizardProgressListener makes Wizard fail to load at all.
				METHODS[i] = WizardProgressListener.class.getDeclaredMethod(
						METHOD_NAMES[i], new Class[] { EVENT_TYPES[i] });
			}
		} catch (java.lang.NoSuchMethodException e) {
			throw new java.lang.RuntimeException(
					"Internal error finding methods in Wizard", e);
		}
	}

	protected final List<WizardStep> steps = new ArrayList<WizardStep>();
	protected WizardStep currentStep;

	/** One map for all steps, so that they share objects by key. */
	private final Map<String, Object> references = new HashMap<String, Object>();
	private final Panel stepPanel = new Panel();

	/**
	 * Declared before the buttons so it is already set when their initializers pass it in.
	 */
	private final Button.ClickListener buttonListener = new Button.ClickListener() {
		public void buttonClick(ClickEvent event) {
			Button button = event.getButton();
			if (button == cancelButton) {
				cancel();
			} else if (button == backButton) {
				back();
			} else if (button == nextButton) {
				next();
			} else {
				finish();
			}
		}
	};
	protected final Button cancelButton = new Button("Cancel", buttonListener);
	protected final Button backButton = new Button("Back", buttonListener);
	protected final Button nextButton = new Button("Next", buttonListener);
	protected final Button finishButton = new Button("Finish", buttonListener);

	public void addStep(WizardStep step) {
		steps.add(step);
		step.setupReferences(references);
		fireEvent(new WizardStepSetChangedEvent(this));
	}

	/** Call it once the steps and listeners are added. */
	public void init() {
		VerticalLayout layout = new VerticalLayout(stepPanel, getFooter());
		layout.setSpacing(true);
		setCompositionRoot(layout);
		// An empty step list makes get(0) throw IndexOutOfBoundsException; on the first call
		// currentStep is null, so no step is asked to agree.
		activateStep(steps.get(0));
	}

	protected HorizontalLayout getFooter() {
		HorizontalLayout footer = new HorizontalLayout(cancelButton, backButton, nextButton,
				finishButton);
		footer.setSpacing(true);
		return footer;
	}

	public boolean isLastStep(WizardStep step) {
		// With three steps, index 2 is last; a step not in the list gives -1, which matches only
		// an empty list.
		return steps.indexOf(step) == steps.size() - 1;
	}

	/** A move forward needs the current step's onAdvance(), a move back its onBack(). */
	protected void activateStep(WizardStep step) {
		if (currentStep != null) {
			// Index difference: going from step 0 to step 1 gives 1 and asks onAdvance, while
			// re-activating the current step gives 0 and asks nothing.
			int move = steps.indexOf(step) - steps.indexOf(currentStep);
			if (move > 0 && !currentStep.onAdvance() || move < 0 && !currentStep.onBack()) {
				// A refusal leaves currentStep and the panel unchanged and fires no event.
				return;
			}
		}
		currentStep = step;
		stepPanel.setCaption(step.getCaption());
		stepPanel.setContent(step.getContent());
		fireEvent(new WizardStepActivationEvent(this, step));
	}

	public void next() {
		if (!isLastStep(currentStep)) {
			activateStep(steps.get(steps.indexOf(currentStep) + 1));
		}
	}

	public void back() {
		int index = steps.indexOf(currentStep);
		if (index > 0) {
			activateStep(steps.get(index - 1));
		}
	}

	public void finish() {
		// Short-circuit: onAdvance is asked only on the last step; on any other step finish does
		// nothing.
		if (isLastStep(currentStep) && currentStep.onAdvance()) {
			fireEvent(new WizardCompletedEvent(this));
		}
	}

	public void cancel() {
		fireEvent(new WizardCancelledEvent(this));
	}

	public void addListener(WizardProgressListener listener) {
		for (int i = 0; i < METHODS.length; i++) {
			addListener(EVENT_TYPES[i], listener, METHODS[i]);
		}
	}

	public void removeListener(WizardProgressListener listener) {
		for (int i = 0; i < METHODS.length; i++) {
			removeListener(EVENT_TYPES[i], listener, METHODS[i]);
		}
	}

}

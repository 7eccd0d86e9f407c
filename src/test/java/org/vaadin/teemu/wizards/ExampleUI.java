/*
 * Serves a two-step example wizard from an embedded Jetty server. main starts Jetty on port 8080
 * with the Vaadin servlet mapped to every path and its UI parameter naming this class. Each new UI
 * builds an ExampleWizard with a name step and an email step, and registers one listener that
 * fills both fields on initData and shows a notification on save, completion and cancel. It calls
 * init only after the steps and the listener are in place, then shows the wizard.
 */
package org.vaadin.teemu.wizards;

import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServlet;
import com.vaadin.ui.Notification;
import com.vaadin.ui.UI;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.vaadin.teemu.wizards.event.GWizardEvent;
import org.vaadin.teemu.wizards.event.GWizardListener;
import org.vaadin.teemu.wizards.event.WizardCancelledEvent;
import org.vaadin.teemu.wizards.event.WizardCompletedEvent;
import org.vaadin.teemu.wizards.event.WizardInitEvent;
import org.vaadin.teemu.wizards.event.WizardStepActivationEvent;
import org.vaadin.teemu.wizards.event.WizardStepSetChangedEvent;

public class ExampleUI extends UI {

	protected void init(VaadinRequest request) {
		final ExampleStep name = new ExampleStep("Your name");
		final ExampleStep email = new ExampleStep("Your email");
		ExampleWizard wizard = new ExampleWizard();
		wizard.addStep(name);
		wizard.addStep(email);
		// Registered before wizard.init() so the listener hears the events that init fires.
		wizard.addListener(new GWizardListener() {
			public void initData(WizardInitEvent event) {
				name.init("Ada");
				// The email step starts empty, so it has to be filled before it can be completed.
				email.init("");
			}

			public void activeStepChanged(WizardStepActivationEvent event) {
			}

			public void stepSetChanged(WizardStepSetChangedEvent event) {
			}

			public void wizardSave(GWizardEvent event) {
				Notification.show("Saved: " + event.getActivatedStep().getCaption());
			}

			public void wizardCompleted(WizardCompletedEvent event) {
				Notification.show("Completed");
			}

			public void wizardCancelled(WizardCancelledEvent event) {
				Notification.show("Cancelled");
			}
		});
		wizard.init();
		setContent(wizard);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(8080);
		// Sessions are enabled because the Vaadin servlet keeps each UI's state in the HTTP
		// session.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(VaadinServlet.class, "/*").setInitParameter("UI",
				ExampleUI.class.getName());
		server.setHandler(context);
		server.start();
		// Blocks the main thread until the server stops.
		server.join();
	}
}

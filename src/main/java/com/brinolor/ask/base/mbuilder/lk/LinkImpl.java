/*
 * Builds the browse, add and edit URLs shown for a link model. The browse link picks a page by the
 * leading code of model_imp, while the add and edit links point back to LinkAction with the
 * model's guid.
 */
package com.brinolor.ask.base.mbuilder.lk;

import com.brinolor.ask.base.mbuilder.MCBBase;
import com.brinolor.ask.base.mbuilder.ModelCommand;

public class LinkImpl extends MCBBase {

	public String getBrowseModelLink(ModelCommand command) {
		String url = "";
		// A null model_imp gives "/#", the same result as an unknown code. Prefixes are tested in
		// order, and the first match wins.
		if (command.getModel_imp() == null)
			return "/#";
		if (command.getModel_imp().startsWith("AD")) {
			url = "/adjustAction.do?action=list";
		} else if (command.getModel_imp().startsWith("IV")) {
			url = "/invAction.do?action=index";
		} else if (command.getModel_imp().startsWith("IP")) {
			url = "/invPricingAction.do?action=list";
		} else if (command.getModel_imp().startsWith("WL")) {
			url = "/currentAccountAction.do?action=index";
		} else if (command.getModel_imp().startsWith("YF")) {
			url = "/mainAction.do?action=main";
		} else if (command.getModel_imp().startsWith("CP")) {
			url = "/mainAction.do?action=main";
		} else if (command.getModel_imp().startsWith("FZ")) {
			url = "/bbfzAction.do?action=list";
		} else if (command.getModel_imp().startsWith("EX")) {
			// EX and WD share one URL. The ledger and guid are joined with "$" inside the url
			// parameter instead of "&".
			url = "/wait.jsp?url=/FramerControl.jsp?ledger_id="
					+ command.getLedger_id() + "$guid="
					+ command.getModel_guid() + "";
		} else if (command.getModel_imp().startsWith("WD")) {
			url = "/wait.jsp?url=/FramerControl.jsp?ledger_id="
					+ command.getLedger_id() + "$guid="
					+ command.getModel_guid() + "";
		} else {
			url = "/#";
		}
		return url;
	}

	public String getAddModelLink(ModelCommand command) {
		// The current model's guid is sent as puid, which makes it the parent of the model to be
		// added.
		return "/linkAction.do?action=addLinkModel&puid="
				+ command.getModel_guid();
	}

	public String getEditModelLink(ModelCommand command) {
		return "/linkAction.do?action=editLinkModel&guid="
				+ command.getModel_guid();
	}
}

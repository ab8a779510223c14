/*
 * Reads and writes settings held in one XML file. The constructor parses the file into a DOM once,
 * and getProperty and setProperty both walk that tree through find; setProperty then writes the
 * whole document back to the file. If parsing fails, the error is logged and doc stays null, so
 * from then on getProperty returns null and setProperty does nothing.
 */
package com.brinolor.ask.base.util;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Settings in an XML file: a dotted name such as database.url is the text of the nested
 * elements <database><url> under the root.
 */
public class XMLProperties {
	private static Log log = LogFactory.getLog(XMLProperties.class);
	private File file;
	private Document doc;

	public XMLProperties(String fileName) {
		file = new File(fileName);
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		} catch (Exception e) {
			log.error("config file [" + fileName + "] not read: " + e.getMessage());
		}
	}

	public String getProperty(String name) {
		Element element = find(name, false);
		// getTextContent joins the text of the element and all its descendants; surrounding
		// whitespace from the file's indentation is trimmed off.
		return element == null ? null : element.getTextContent().trim();
	}

	public void setProperty(String name, String value) {
		Element element = find(name, true);
		if (element == null) {
			return;
		}
		element.setTextContent(value);
		try {
			// Each set rewrites the whole file from the in-memory tree. A failed write is only
			// logged, and the changed value stays in memory.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
		} catch (Exception e) {
			log.error("config file [" + file + "] not written: " + e.getMessage());
		}
	}

	private Element find(String name, boolean create) {
		if (doc == null) {
			return null;
		}
		Element element = doc.getDocumentElement();
		// A dotted name becomes one path step per part, so "database.url" is looked up as the
		// child database of the root, then its child url.
		String[] path = name.split("\\.");
		for (int i = 0; i < path.length; i++) {
			Element child = null;
			NodeList nodes = element.getChildNodes();
			// Only the first child element with the matching name is taken, and the loop stops
			// there; later siblings of the same name are never reached.
			for (int j = 0; j < nodes.getLength() && child == null; j++) {
				Node node = nodes.item(j);
				if (node instanceof Element && node.getNodeName().equals(path[i])) {
					child = (Element) node;
				}
			}
			if (child == null) {
				if (!create) {
					return null;
				}
				// In create mode each missing step is added as a new last child, so a set on an
				// absent name builds the whole chain of elements.
				child = doc.createElement(path[i]);
				element.appendChild(child);
			}
			element = child;
		}
		return element;
	}
}

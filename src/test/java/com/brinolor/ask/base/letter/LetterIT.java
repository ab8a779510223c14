/*
 * Checks the mail-letter composer end to end. A template file named with Chinese text is written
 * in GBK bytes into the mail-template folder, and a mail list is saved. The composer page must
 * then offer both, and the template must be downloadable again by its id.
 */
package com.brinolor.ask.base.letter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.brinolor.ask.base.AppTestSupport;
import com.brinolor.ask.base.util.Config;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.codec.binary.Hex;
import org.junit.Test;

/**
 * 询证函: the mail list kept for the letter composer, the templates it offers and streams; the
 * note editor and header dialogs of the working-paper window.
 */
public class LetterIT extends AppTestSupport {
	@Test
	public void composerOffersTheTemplatesAndTheSavedMailList() throws Exception {
		// The template must exist on disk before the composer page is requested, since the page is
		// expected to list it; the finally block removes it again.
		File template = new File(Config.getMailTemplatesHome(), "银行询证函.doc");
		byte[] doc = "询证函样稿".getBytes("GBK");
		Files.write(template.toPath(), doc);
		try {
			String page = post("/letter/SaveMailList.jsp", "list", "<root><head><c>单位</c></head><list><r><f>工商银行</f></r></list></root>");
			assertTrue(page, page.contains("函证列表已保存"));
			page = get("/letter/MailComposerDlg.jsp");
			// The id that the page and LoadMailTemplate.jsp use is the hex of the file name's GBK
			// bytes, two hex digits per byte.
			String id = Hex.encodeHexString("银行询证函.doc".getBytes("GBK"));
			assertTrue(page, page.contains("templateId(0) = \"" + id + "\"") && page.contains("<option value=\"0\">银行询证函.doc"));
			assertTrue(page, page.contains("<root><head><c>单位</c></head><list><r><f>工商银行</f></r></list></root>"));
			assertArrayEquals(doc, getBytes("/letter/LoadMailTemplate.jsp?id=" + id));
		} finally {
			template.delete();
		}
	}
}

package com.brinolor.ask.base.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * The pages post GBK forms; query strings are read as ISO-8859-1, as the code that re-decodes
 * them (ReformBL) expects. The request attribute is how Jetty takes a query encoding.
 */
public class EncodingFilter implements Filter {
	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		// Only when the client sent no charset. It must run before any parameter is read, because
		// the encoding cannot change after that.
		if (request.getCharacterEncoding() == null) {
			request.setCharacterEncoding("GBK");
		}
		// Set on every request and replaces Jetty's default query decoding.
		request.setAttribute("org.eclipse.jetty.server.Request.queryEncoding", "ISO-8859-1");
		chain.doFilter(request, response);
	}

	public void destroy() {
	}
}

/*
 * Captures an exception's message and its full printed stack trace as text for an error log entry.
 */
package kd.bos.entity.ctbotp.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * 
 * 异常详情
 *
 */
public class CtErrLogDetailInfo extends AbstractCtDetailLogInfo {
	
	private String message;
	private String stock;
	
	public CtErrLogDetailInfo() {
		
	}
	
	/**
	 * A null throwable leaves both fields null; the stack text is rendered with the platform
	 * default charset.
	 */
	public CtErrLogDetailInfo(Throwable exp) {
		if (exp != null) {
			this.message = exp.getMessage();
			// The catch is required because ByteArrayOutputStream.close declares IOException.
			try (ByteArrayOutputStream baos = new ByteArrayOutputStream();) {
				exp.printStackTrace(new PrintStream(baos));
				this.stock = baos.toString();
			} catch (IOException e) {
				// 忽略关闭流时的异常
			}
		}
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}
}

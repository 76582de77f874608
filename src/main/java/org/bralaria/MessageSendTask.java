/*
 * Wraps its value in a new Message's obj and sends it to the application's handler. This happens
 * only when a non-null value is supplied.
 */
package org.bralaria;

import android.os.Message;

import com.badlogic.gdx.utils.az;

class MessageSendTask extends az<Object> {
	MessageSendTask(Object object) {
		super(object);
	}

	public final void a() {
		Message message = new Message();
		message.obj = b;
		OpenFeintApplication.handler.sendMessage(message);
	}

	public final void a(Object object) {
		super.a(object);
		if (object != null)
			a();
	}
}

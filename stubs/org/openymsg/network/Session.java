// Stand-in for OpenYMSG's Session and the Yahoo Messenger server: one inbox file a user.
package org.openymsg.network;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.openymsg.network.event.SessionEvent;
import org.openymsg.network.event.SessionListener;

public class Session {
	private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "ymsg");
	private final List<SessionListener> listeners = new CopyOnWriteArrayList<SessionListener>();
	private YahooIdentity loginID;
	private BufferedReader inbox;

	/**
	 * The password is ignored here, unlike OpenYMSG, whose login authenticates with the Yahoo
	 * server; instead the user's inbox file is emptied.
	 */
	public void login(String username, String password) throws IOException {
		DIR.mkdirs();
		File file = new File(DIR, username);
		new FileWriter(file).close();
		loginID = new YahooIdentity(username);
		inbox = new BufferedReader(new FileReader(file));
		Thread thread = new Thread(this::read);
		thread.setDaemon(true);
		thread.start();
	}

	private void read() {
		try {
			while (true) {
				String line = inbox.readLine();
				if (line == null) {
					Thread.sleep(100);
					continue;
				}
				int i = line.indexOf(' ');
				FireEvent fe = new FireEvent(ServiceType.MESSAGE,
						new SessionEvent(line.substring(0, i), line.substring(i + 1)));
				for (SessionListener listener : listeners) {
					listener.dispatch(fe);
				}
			}
		} catch (Exception e) {
		}
	}

	public void addSessionListener(SessionListener listener) {
		listeners.add(listener);
	}

	public YahooIdentity getLoginID() {
		return loginID;
	}

	public void sendMessage(String to, String message) throws IOException {
		try (FileWriter out = new FileWriter(new File(DIR, to), true)) {
			out.write(loginID.getId() + " " + message + "\n");
		}
	}

	public void logout() throws IOException {
		inbox.close();
	}
}

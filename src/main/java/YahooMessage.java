/*
 * Logs into an OpenYMSG session using the username and password from the command-line arguments,
 * prints each incoming message through an anonymous listener, and reads commands from standard
 * input. "send <user> <text>" forwards the text through bonrixMessage, and "logout <own id>" logs
 * out and exits. If login or the command loop throws, the error message is printed and standard
 * input is drained until EXIT.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.openymsg.network.FireEvent;
import org.openymsg.network.ServiceType;
import org.openymsg.network.Session;
import org.openymsg.network.event.SessionEvent;
import org.openymsg.network.event.SessionListener;

public class YahooMessage implements SessionListener{
	
	static
	{
	  // Static initializers run in order, so this logging setting is in place before the session
	  // below is constructed.
	  System.setProperty("org.apache.commons.logging.Log","org.apache.commons.logging.impl.NoOpLog" );
	}
	static Session yahoosession = new Session();
	public static void main(String[] args) throws IllegalStateException, IOException  {
		String username = args[0];
		String password =args[1];
		try {
			try {
			yahoosession.login(username, password);
			BufferedReader bufferRead = new BufferedReader(new InputStreamReader(System.in));
			System.out.println("Connected");
			SessionListener s = new SessionListener() {
				public void dispatch(FireEvent fe) {
					ServiceType type = fe.getType();
					SessionEvent sessionEvent = fe.getEvent();
					if (type == ServiceType.MESSAGE) {
						try {
							System.out.println("message  " + sessionEvent.getFrom()
									+ " " + sessionEvent.getMessage());
						} catch (Exception e) {
							System.out.println("ERROR");
						}
					}
				}
			
			};
			yahoosession.addSessionListener(s);
			String ss = "";
			// The check is case-sensitive and sees the previous line, so the loop stops after an
			// exact "EXIT" line or at end of input.
			while (!(ss).equals("EXIT")) {
				ss = bufferRead.readLine();
				if (ss == null) break;
				String[] arr = ss.split(" ");
				if (arr[0].equalsIgnoreCase("logout") && arr.length > 1) {
					if (yahoosession.getLoginID().getId().equalsIgnoreCase(arr[1])) {
						try {
							yahoosession.logout();
							System.out.println("Logout");
							System.exit(1);
							break;
						} catch (Exception e) {
							System.out.println(e.getMessage());
						}
					}
				}
				if (arr[0].equalsIgnoreCase("send") && arr.length > 2) {
					// For example, with "send bob hi there" the offset is 4+3+2=9, which leaves
					// "hi there". This assumes single spaces between the words.
					ss = ss.substring((arr[0]).length() + ((arr[1]).length())
							+ 2, ss.length());
					bonrixMessage(ss, arr[1]);
				}
			}
			return;
			}
			catch(Exception e)
			{
				System.out.println(e.getMessage());
			}
		} 
		finally {

		}
		// This is reached only after a caught exception, because the try block returns at its end.
		String ss = "";
		BufferedReader bufferRead = new BufferedReader(
				new InputStreamReader(System.in));
		while (ss != null && !(ss).equalsIgnoreCase("EXIT")) {
			ss = bufferRead.readLine();
		}
	}
	
	//message sending to user
	
	public static String bonrixMessage(String meg, String uname)
	throws IllegalStateException, IOException {

		yahoosession.sendMessage(uname, meg);

		return null;
    }
	@Override
	public void dispatch(FireEvent fe) {
		
	}

}

package social;

import com.scoreloop.client.android.core.model.User;

import org.fenvatro.data.Session;
import org.fenvatro.model.UGroup;
import org.brasaro.client.ClientRegistry;

public class FawUserSession {

	private User scoreloopUser;
	private org.fenvatro.model.User fawUser;
	private UGroup group;
	private Session session;
	
	public FawUserSession(User scoreloopUser){
		this.scoreloopUser = scoreloopUser;
		
		//Scoreloop user, tries to get the Faw user details (if exists),
		//if not, creates it.
		try {
			fawUser = ClientRegistry.userApi.findUser("externalID", scoreloopUser.getIdentifier());
			System.out.println("FawUser:"+fawUser);
		} catch (Exception e) {
			e.printStackTrace();
			// If the lookup throws, nothing is created and no session opens, so getSession returns
			// null.
			return;
		}
		if (fawUser == null){
			System.out.println("CREATE USER!!!!");
			System.out.println("CREATE USER!!!!");
			
			fawUser = new org.fenvatro.model.User();
			fawUser.seteMail(scoreloopUser.getEmailAddress());
			fawUser.setDisplayName(scoreloopUser.getDisplayName());
			fawUser.setExternalID(scoreloopUser.getIdentifier());
			// Username equals the Scoreloop identifier because the login below signs in by that
			// identifier.
			fawUser.setUsername(scoreloopUser.getIdentifier());
			fawUser.setPassword("<password>");
		
			// Keep the registered instance returned here; it is the one added to the group.
			fawUser = ClientRegistry.userApi.registerUser(fawUser);
			
			group = ClientRegistry.groupApi.findGroup("name", "bralaria_game");

			ClientRegistry.groupApi.addUserToGroup(group, fawUser);

		} else {
			// Check if the user details are the same in both.
			syncUserDetails(fawUser, scoreloopUser);
		}
		
		System.out.println("FAW USER BEFORE SESSION:"+fawUser);
		
		// Runs for new and existing users alike, with the password set at registration.
		session =  ClientRegistry.userApi.login(scoreloopUser.getIdentifier(), "<password>", "bralaria_game");
	}
	public FawUserSession(String externalId){
			
			//Looks up the Faw user by its external id and opens a session.
			
            try {
            	fawUser = ClientRegistry.userApi.findUser("externalID", externalId);
          
            } catch (Exception e) {
                     e.printStackTrace();
                     return;
            }
		
		// Login is attempted even when no user was found.
		session =  ClientRegistry.userApi.login(externalId, "<password>", "bralaria_game");
	}

	public final Session getSession(){
		return session;
	}
	
	/**
	 * This will check that the details from both user objects match, if not update the Faw user
	 */
	public final void syncUserDetails(org.fenvatro.model.User fawUser, User scoreloopUser){
		
		// Matching ignores case, so case-only differences are not saved; a null stored value is
		// always overwritten. saveUser runs at most once.
		boolean updateNeeded = false;
		//Does eMail match?
		if (fawUser.geteMail() == null || !fawUser.geteMail().equalsIgnoreCase(scoreloopUser.getEmailAddress())){
			fawUser.seteMail(scoreloopUser.getEmailAddress());
			updateNeeded = true;
		}
		//Does Display name match?
		if (fawUser.getDisplayName() == null || !fawUser.getDisplayName().equalsIgnoreCase(scoreloopUser.getDisplayName())){
			fawUser.setDisplayName(scoreloopUser.getDisplayName());
			updateNeeded = true;
		}

		System.out.println("IS FULL VERSION? false");
		
		
		System.out.println("For some reason false!?");
		if (updateNeeded){
			ClientRegistry.userApi.saveUser(fawUser);
			
		}
	}
	
	public final org.fenvatro.model.User getFawUser(){
		return fawUser;
	}
	
}

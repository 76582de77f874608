/*
 * Shared string constants for talking to the server, grouped into command names, attribute keys,
 * flags and tags.
 */
package org.fenvatro.server.connection;

public class ServerConstants {



	/**
	 * Command names that pick the server operation, covering users, events, groups, hall of fame,
	 * scores, news, champions and generic data.
	 */
	public static class Cmd{
		public final static String RETRIEVE_USERS = "retrieveusers";
		public final static String GET_EVENT_BY_TYPE = "geteventbytype";
		public final static String GET_GROUP_BY_TYPE = "getgroupbytype";
		public final static String GET_USER_MEDALS = "usermedals";
		public final static String GET_HALLOFFAME_MEDALS = "halloffamemedals";
		public final static String GET_HALLOFFAME_SCORE = "halloffamescore";
		public final static String GET_USER_HOF_RANK = "get_user_hof_rank";
		public final static String GET_USER_HOF_SCORE = "get_user_hof_score";
		public final static String GET_USER_HOF_AROUND = "get_user_hof_around";
		public final static String ADD_SCORE = "addscore";
		public final static String GET_SCORES_BY_RANK = "getscoresbyrank";
		public final static String GET_RANK_BY_SCORE = "getrankbyscore";
		public final static String GET_SCORES_AROUND_USER = "getscoresarounduser";
		public final static String GET_USERSCORES = "getuserscores";
		public final static String ADD_NEWS = "addnews";
		public final static String GET_NEWS = "getnews";
		public final static String GET_CHAMPS = "getchamps";
		public final static String USER_EXISTS = "userexists";
		public final static String INVITE_USER_TO_EVENT = "inviteuser";
		public final static String ADD_USER_TO_EVENT = "addusertoevent";
		public final static String ADD_USER_TO_GROUP = "addusertogroup";

		/**
		 * The generic verbs create, login and update are separate from the commands above and may
		 * be combined with other keys.
		 */
		public final static String CREATE = "create";
		public final static String LOGIN  = "login";
		public final static String UPDATE = "update";
		public final static String GET_USER_LOGINS = "get_user_logins";
		public static final String CREATE_DATA = "createdata";
		public static final String CREATE_UNIVERSALDATA = "createuniversaldata";
		public static final String GET_DAILY = "getdaily";
		public static final String GET_DYNAMIC_IMAGES = "getdynamicimages";

	}
	/**
	 * Attribute keys that go with a command. The exact spelling and case of each value is the key
	 * itself, so keys such as "eMail", "groupId" and "userid" must be used exactly as written.
	 */
	public static class Attr{
		public static final String USERNAME = "username";
		public static final String NAME = "name";
		public static final String PASSWORD = "password";
		public static final String ID = "id";
		/**
		 * This value has mixed case, unlike most of the other keys.
		 */
		public static final String EMAIL = "eMail";
		public static final String AMOUNT = "amount";
		public static final String TYPE = "type";
		public static final String TYPEVALUE = "typevalue";
		public static final String GROUPNAME = "groupName";
		public static final String ROLENAME = "roleName";
		public static final String USERID = "userid";
		public static final String GROUPID = "groupId";
		public static final String EVENTNAME = "eventName";
		public static final String EXTERNALID = "externalID";
		public static final String MEDALNR = "medalnr";
		public static final String SCORE = "score";
		public static final String RANK = "rank";
		public static final String EVENTID = "eventid";
		public static final String SESSIONID = "sessionId";
	}

	/**
	 * Flag names; each value is the literal string that is used, so code must refer to the
	 * constant and not retype its name.
	 */
	public static class Flag{
		public static final String AMOUNT_MODES = "AMOUNTNODES";
		public static final String AUTOCREATE_DAILY = "AUTOCREATE_DAILY";

	}

	/**
	 * Tag names for marking competitions and modes; DAILY_COMPETITION has the shorter value
	 * "DAILY".
	 */
	public static class Tag{
		public static final String COMP_BEST_THREE = "COMP_BEST_THREE";
		public static final String MODE = "MODE";

		public static final String DAILY_COMPETITION = "DAILY";
	}

}

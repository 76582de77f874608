/*
 * Names the two kinds of score list: the user's own list and the highscore list.
 */
package social;

public enum ISocialSession$ScoreListType {
    User, Highscore
}

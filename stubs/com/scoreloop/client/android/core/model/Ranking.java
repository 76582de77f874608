// Stand-in for Scoreloop: a user's ranking, named only as a field type.
package com.scoreloop.client.android.core.model;

public class Ranking {
}

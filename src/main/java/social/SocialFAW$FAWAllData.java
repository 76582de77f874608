/*
 * Data holder whose store, restore and retrieve do nothing, so changes made through the base class
 * stay in memory only.
 */
package social;

public class SocialFAW$FAWAllData extends ISocialSession$AbsAllData {
    private static final long serialVersionUID = 1L;

    public SocialFAW$FAWAllData(int modeCount) {
        super(modeCount);
    }

    @Override
    public void restoreData() {
    }

    @Override
    public void retrieve() {
    }

    @Override
    public void storeData() {
    }

}

package e4;

/** Stand-in for the Mobile Ads SDK's RewardItem: the reward's amount and type. */
public class a_2 {
    public final int amount;
    public final String type;

    public a_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}

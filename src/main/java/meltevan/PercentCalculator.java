/*
 * Turns a raw result into a percentage for one of the modes 0 to 6: modes 0 and 5 divide the value
 * by a fixed number, the others divide a fixed number by the value.
 */
package meltevan;

public class PercentCalculator
{
    /**
     * Both fields stay null when the no-argument constructor is used.
     */
    public Double value = null;
    public Double percent = null;

    public PercentCalculator() {}

    public PercentCalculator(int mode, Double value)
    {
        this.value = value;
        this.percent = computePercent(mode, value);
    }

    public static Double computePercent(int mode, Double value)
    {
        Double result;
        // Zero or negative input returns 0 for every mode, so no division by zero can occur; a
        // null value throws NullPointerException here.
        if (value.doubleValue() <= 0.0D)
        {
            result = Double.valueOf(0.0D);
        }
        else
        {
            switch (mode)
            {
                case 0:
                    // Example: a value of 5 gives 5 / 10 * 100 = 50.
                    result = value.doubleValue() <= 0.0D ? Double.valueOf(0.0D) : Double.valueOf(value.doubleValue() / 10.0D * 100.0D);
                    break;
                case 1:
                    // Example: a value of 34 gives 68 / 34 * 100 = 200, so smaller values give
                    // larger percentages.
                    result = Double.valueOf(68.0D / value.doubleValue() * 100.0D);
                    break;
                case 2:
                    result = Double.valueOf(14.5D / value.doubleValue() * 100.0D);
                    break;
                case 3:
                    result = Double.valueOf(78.0D / value.doubleValue() * 100.0D);
                    break;
                case 4:
                    result = Double.valueOf(13.2D / value.doubleValue() * 100.0D);
                    break;
                case 5:
                    result = Double.valueOf(value.doubleValue() / 1900.0D * 100.0D);
                    break;
                case 6:
                    result = Double.valueOf(95.0D / value.doubleValue() * 100.0D);
                    break;
                default:
                    // An unknown mode throws only for a positive value; a non-positive value
                    // returns 0 before the mode is checked.
                    throw new RuntimeException("Unknown mode:" + mode);
            }
        }
        return result;
    }
}

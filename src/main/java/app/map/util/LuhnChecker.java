/*
 * Luhn checksum: every second digit from the right is doubled, starting one left of the last, and
 * the total must divide by 10; for 18, 1 doubles to 2 and 2 + 8 = 10 passes.
 */
package app.map.util;

public class LuhnChecker {

    public static boolean isValidLuhn(String cardNumber) {
        int[] cardNums = new int[cardNumber.length()];

        for (int i = 0; i < cardNumber.length(); i++) {
            cardNums[i] = Integer.valueOf(String.valueOf(cardNumber.charAt(i)));
        }

        for (int i = cardNums.length - 2; i >= 0; i = i - 2) {
            int num = cardNums[i];
            num = num << 1;
            // Doubling 7 gives 14, which is stored as 1 + 4 = 5.
            cardNums[i] = (num / 10 + num % 10);
        }

        int sum = 0;
        for (int i = 0; i < cardNums.length; i++) {
            int cardNum = cardNums[i];
            sum = sum + cardNum;
        }

        return sum % 10 == 0;
    }

}

/*
 * Receives the question and answer text of a tapped FAQ entry.
 */
package adapter;

public interface FaqClickListener {
    void onFaqSelected(String question, String answer);
}

// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIDialogue: messages and questions. What was
// shown goes to a list that whoever plays the user reads; the answers to ouiNon are queued by them
// before the action. With no answer queued, ouiNon fails: it never invents one.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class WDAPIDialogue {
	private static final List<String> messages = new ArrayList<>();
	private static final ArrayDeque<Boolean> reponses = new ArrayDeque<>();

	/** Every message and question shown, oldest first. */
	public static List<String> getMessages() {
		return messages;
	}

	/** Queues the user's next answers to ouiNon (true for yes). */
	public static void repondre(boolean... oui) {
		for (boolean b : oui) reponses.add(b);
	}

	/** Forgets the messages and the answers not used. */
	public static void effacer() {
		messages.clear();
		reponses.clear();
	}

	public static void info(Object message) {
		messages.add(WDObjet.texte(message));
	}

	public static void erreur(Object message) {
		messages.add(WDObjet.texte(message));
	}

	public static WDObjet ouiNon(Object question) {
		messages.add(WDObjet.texte(question));
		if (reponses.isEmpty()) throw new IllegalStateException("ouiNon sans réponse : " + WDObjet.texte(question));
		return new WDBooleen(reponses.poll());
	}
}

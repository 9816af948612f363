/*
 * Plain holder for the Mod and Act strings that the request and response beans both extend, with
 * getters, setters and a toString that renders both, e.g. Network{Mod='a', Act='b'}.
 */
package xyz.belnenix.cloudposlib.beans;

public class NetworkBean {
	private String Mod;
	private String Act;

	public String getAct() {
		return Act;
	}

	public String getMod() {
		return Mod;
	}

	public void setAct(String act) {
		Act = act;
	}

	public void setMod(String mod) {
		Mod = mod;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("Network{");
		// A null field prints as the text null, e.g. Mod='null'.
		sb.append("Mod='").append(Mod).append('\'');
		sb.append(", Act='").append(Act).append('\'');
		sb.append('}');
		return sb.toString();
	}
}

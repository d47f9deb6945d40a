package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Estado que puede tener un asiento.
 */
@Entity
public class Estado implements Serializable {

	/** The cd estado. */
	@Id
	private String cdEstado;

	/** The ds estado. */
	private String dsEstado;

	/**
	 * Assigned key, not generated, so it must be set before insert.
	 */
	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getDsEstado() {
		return dsEstado;
	}

	public void setDsEstado(String dsEstado) {
		this.dsEstado = dsEstado;
	}
}
